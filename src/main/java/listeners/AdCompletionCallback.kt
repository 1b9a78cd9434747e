package listeners

typealias AdCompletionCallback = callbacks.AdCompletionCallback
