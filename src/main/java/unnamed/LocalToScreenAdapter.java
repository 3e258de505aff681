/*
 * Function object used where a Mapper is expected. invoke takes a MatrixRequest and, when
 * service.state currently holds an attached Direction, has it transform the request's matrix in
 * place. With no value or a detached one, the matrix is left unchanged, and the result is always
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LocalToScreenAdapter extends FunctionReference implements Mapper {
    public LocalToScreenAdapter(PlatformTextInputService service) {
        super(1, SizeUtils.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.service = service;
    }

    public final PlatformTextInputService service;

    @Override
    public final Object invoke(Object argument) {
        MatrixRequest request = (MatrixRequest) argument;
        float[] matrix = request.matrix;

        Direction direction = (Direction) this.service.state.getValue();

        if (direction != null) {
            if (!direction.isAttached()) {
                direction = null;
            }

            if (direction != null) {
                direction.transformMatrix(matrix);
            }
        }

        return Unit.INSTANCE;
    }
}
