/*
 * Holds the ads SDK name and record-observation flag read by the topics sources' createRequest;
 * equality compares both fields.
 */
package app.topics

class TopicsRequest(
    val adsSdkName: String,
    val shouldRecordObservation: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsRequest) return false
        val that = other
        return this.adsSdkName == that.adsSdkName && this.shouldRecordObservation == that.shouldRecordObservation
    }

    override fun hashCode(): Int {
        var result = adsSdkName.hashCode()
        // Standard 31-multiplier combine, so two requests that are equal by equals also share a
        // hash.
        result = 31 * result + shouldRecordObservation.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"
    }
}
