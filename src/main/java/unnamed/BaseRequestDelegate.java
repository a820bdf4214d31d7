/*
 * Wraps a coroutine Job as a RequestDelegate value whose equality, hash code and string form come
 * only from that job, so two delegates over the same job compare equal.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class BaseRequestDelegate implements RequestDelegate {

    public final Job job;

    public BaseRequestDelegate(Job job) {
        this.job = job;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof BaseRequestDelegate) && this.job.equals(((BaseRequestDelegate) obj).job);
    }

    public final int hashCode() {
        return job.hashCode();
    }

    public final String toString() {
        return "BaseRequestDelegate(job=" + job + ')';
    }
}
