package callback

/** Generated-style Function0 callback: invoking it calls the handler with the source id. */
class ClickCallback(private val handler: InvokeHandler) : () -> Unit {
    interface InvokeHandler {
        fun _internalCallbackInvoke(sourceId: Int)
    }

    /**
     * Always reports source id 0, so one handler serves one callback.
     */
    override fun invoke() = handler._internalCallbackInvoke(0)
}
