package unnamed

/** A text field's value (Compose's TextFieldValue): the text, the packed selection and composition. */
data class TextFieldValueData(
    @JvmField val annotatedText: TextKey,
    @JvmField val selection: Long,
    @JvmField val composition: Long?,
)
