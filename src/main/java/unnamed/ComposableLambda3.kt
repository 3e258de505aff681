package unnamed

/** The "answering" section's torch row (label, state and switch): [DiagnosticsTorchContent]. */
typealias ComposableLambda3 = DiagnosticsTorchContent
