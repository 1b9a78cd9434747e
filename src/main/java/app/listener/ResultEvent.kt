package app.listener

/** What a launched screen gave back. */
typealias ResultEvent = androidx.activity.result.ActivityResult
