package unnamed;

/** A container of declarations (kotlin.reflect's KDeclarationContainer). */
public interface DeclarationContainer extends kotlin.reflect.KDeclarationContainer {
}
