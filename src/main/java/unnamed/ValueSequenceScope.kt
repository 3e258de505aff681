package unnamed

/**
 * The scope a sequence builder yields values into (the app's copy of SequenceScope): yieldValue
 * hands a value to the sequence's consumer and suspends until the next one is asked for.
 */
abstract class ValueSequenceScope {
    /**
     * Code after this call resumes only when the consumer asks for another value.
     */
    abstract suspend fun yieldValue(value: Any?)
}
