package unnamed;

import kotlinx.coroutines.Job;

/**
 * Holds the job it has running, if any; the job's completion clears it.
 */
public final class JobOwner {
    public Job currentJob;
}
