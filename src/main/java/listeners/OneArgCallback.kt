package listeners

typealias OneArgCallback = app.functions.OneArgCallback
