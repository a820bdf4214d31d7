// Stand-in for the Intercom SDK's create-ticket view model under its obfuscated name b: a its launch
// arguments (where it was opened from), f_2 its metrics, p the ticket type's id, g the conversation it
// is created from, d the launch of a submit job, a(parts) the parts handed to the form. There is no
// Intercom service here: a submit job sends nothing.
package io.intercom.android.sdk.tickets.create.model

import io.intercom.android.sdk.models.Part

open class b(
    @JvmField val a: LaunchArgs,
    @JvmField val p: String,
    @JvmField val g: String?,
) {
    /** Where the form was opened from. */
    class LaunchArgs(@JvmField val from: String)

    /** The form's metrics; none are sent anywhere. */
    class Metrics {
        @JvmField
        val submitted: MutableList<List<String>> = ArrayList()

        fun submittedCreateTicketForm(ticketTypeId: String, conversationId: String, from: String) {
            submitted.add(listOf(ticketTypeId, conversationId, from))
        }
    }

    @JvmField
    val f_2: Metrics = Metrics()

    /** The last feedback result the form was given (minified w). */
    @JvmField
    var w: unnamed.FeedbackResult? = null

    /** The parts last handed to the form. */
    @JvmField
    var parts: List<Part> = emptyList()

    /** The submit jobs launched, in order. */
    @JvmField
    val jobs: MutableList<a> = ArrayList()

    fun d(job: a) {
        jobs.add(job)
        job.run()
    }

    fun a(parts: List<Part>) {
        this.parts = parts
    }
}

/** The submit job of a create-ticket form (b) with the state of its fields. Nothing is sent. */
class a(@JvmField val viewModel: b, @JvmField val fields: Any?) : Runnable {
    override fun run() {
    }
}
