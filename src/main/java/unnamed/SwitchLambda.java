/*
 * One-argument lambda over an edit session whose kind picks the action. Kinds 0 and 2 commit
 * incoming text, kind 0 first raising two state flags. Kind 1 adds any pending input value to a
 * list. The default kind, also set by the UiState constructor, replaces the selection with the
 * text. Results are Booleans.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class SwitchLambda extends LambdaBase implements Mapper {

    public final int kind;
    public final EditSession owner;

    public SwitchLambda(final EditSession editSession, final int kind) {
        super(1);
        this.kind = kind;
        this.owner = editSession;
    }

    /**
     * Kind 3 matches no case, so it runs the default branch.
     */
    public SwitchLambda(final EditSession editSession, final UiState ref) {
        super(1);
        this.kind = 3;
        this.owner = editSession;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            {
                final TextInput textInput = (TextInput)obj;
                this.owner.state.composingFlag.setValue(true);
                this.owner.state.flag.setValue(true);
                EditSession.commitText(this.owner, this.owner.state, textInput.text, this.owner.readOnly);
                return true;
            }
            case 1:
            {
                final List list = (List)obj;
                // Returns false with the list untouched when nothing is pending; otherwise appends
                // the pending value.
                if (this.owner.state.pendingInput() != null) {
                    final PendingInput pendingInput = this.owner.state.pendingInput();
                    Checks.checkNotNull(pendingInput);
                    list.add(pendingInput.value);
                    return true;
                }
                return false;
            }
            case 2:
            {
                EditSession.commitText(this.owner, this.owner.state, ((TextInput)obj).text, this.owner.readOnly);
                return true;
            }
            default:
            {
                final TextInput textInput2 = (TextInput)obj;
                final Object o = this.owner;
                // The default kind acts only on an editable session; otherwise it returns false
                // without editing.
                if (((EditSession)o).readOnly) {
                    return false;
                }
                final InputConnectionProxy connection = this.owner.state.connection;
                Unit instance = null;
                // With a live connection, a compose edit and an insert of the text are combined
                // into one value, committed to the connection and reported to onEdit.
                if (connection != null) {
                    final List of = ListFactory.of(new EditOperation[] { new ComposeEdit(), new InsertEdit(textInput2, 1) });
                    final EditState state = this.owner.state;
                    final ReferenceHolder converter = state.converter;
                    final EditCallback onEdit = state.onEdit;
                    final TextValue combine = converter.combine(of);
                    connection.commitEdit(null, combine);
                    onEdit.invoke(combine);
                    instance = Unit.INSTANCE;
                }
                // Without a connection, the text is spliced into the session's own selection
                // directly.
                if (instance == null) {
                    final TextValue selection = ((EditSession)o).selection;
                    final String text = selection.annotated.text;
                    final long selection2 = selection.selection;
                    final int marker = TextRangeConstants.MARKER;
                    // The selection packs the start into the high 32 bits and the end into the low
                    // 32; e.g. 0x0000000300000007 gives start 3, end 7.
                    final int n = (int)(selection2 >> 32);
                    final int e = (int)(selection2 & 0xFFFFFFFFL);
                    Checks.checkNotNullParameter(text, "<this>");
                    Checks.checkNotNullParameter(textInput2, "replacement");
                    // A reversed range throws instead of splicing; equal ends insert without
                    // removing anything.
                    if (e >= n) {
                        final StringBuilder replaced = new StringBuilder();
                        replaced.append(text, 0, n);
                        replaced.append(textInput2);
                        replaced.append(text, e, text.length());
                        final String string = replaced.toString();
                        // The collapsed cursor lands just after the inserted text, counted from
                        // the current selection start; e.g. start 3 plus 5 characters puts it at
                        // 8.
                        final int n2 = (int)(this.owner.selection.selection >> 32);
                        final int n3 = textInput2.text.length() + n2;
                        this.owner.state.onEdit.invoke(new TextValue(4, Bits.pack(n3, n3), string));
                    }
                    else {
                        throw new IndexOutOfBoundsException("End index (" + e + ") is less than start index (" + n + ").");
                    }
                }
                return Boolean.TRUE;
            }
        }
    }

}
