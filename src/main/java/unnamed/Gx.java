package unnamed;

/** A navigation graph: a destination that holds other destinations. */
public class Gx extends Cx {
}
