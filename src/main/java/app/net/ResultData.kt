package app.net

/** The data of a finished request, handed to ContentHelper.onResult. */
class ResultData
