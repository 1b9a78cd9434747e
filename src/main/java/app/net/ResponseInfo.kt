package app.net

/** The response of a request, handed to ContentHelper.onResponse. */
class ResponseInfo
