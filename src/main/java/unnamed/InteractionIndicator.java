/*
 * Draw node that overlays its content with the base color to show interaction state, held in three
 * flags; on attach it launches a collector coroutine given this node. Pressed wins with alpha 0.3,
 * otherwise hovered or focused gives alpha 0.1, otherwise only the content is drawn.
 */
package unnamed;

public final class InteractionIndicator extends CoroutineNode implements DrawBehavior {

        public final InteractionHost host;

        public boolean focused;
        public boolean pressed;
        public boolean hovered;

        public InteractionIndicator(final InteractionHost host) {
            this.host = host;
        }

        @Override
        public final void onAttach() {
            Checks.launch(this.getCoroutineScope(), null, new InteractionCollector(this, null), 3);
        }

        @Override
        public final void onDraw(final DrawScope drawScope) {
            // Content is drawn first so the overlay lies on top.
            drawScope.drawContent();
            final DrawContextInfo context = drawScope.context;
            if (this.pressed) {
                DrawContextInfo.drawRect(drawScope, Clock.withAlpha(Clock.BASE_COLOR, 0.3f), 0L, context.getSize(), null, 0, 122);
                return;
            }
            if (!this.hovered && !this.focused) {
                return;
            }
            DrawContextInfo.drawRect(drawScope, Clock.withAlpha(Clock.BASE_COLOR, 0.1f), 0L, context.getSize(), null, 0, 122);
        }
    }
