// Stand-in for Firebase JobDispatcher: com.firebase.jobdispatcher.Job and its builder (the values
// given, kept as plain state).
package com.firebase.jobdispatcher;

public final class Job {
    final String tag;
    final Class<? extends JobService> service;
    final int lifetime;
    final boolean recurring;
    final Trigger trigger;
    final boolean replaceCurrent;
    final int[] constraints;

    private Job(Builder builder) {
        tag = builder.tag;
        service = builder.service;
        lifetime = builder.lifetime;
        recurring = builder.recurring;
        trigger = builder.trigger;
        replaceCurrent = builder.replaceCurrent;
        constraints = builder.constraints;
    }

    public static final class Builder {
        private String tag;
        private Class<? extends JobService> service;
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private boolean recurring;
        private Trigger trigger;
        private boolean replaceCurrent;
        private int[] constraints = new int[0];

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        /**
         * Nothing is checked here, so a job without a tag or service still builds, whereas the
         * library's builder validates the job and throws when it is invalid.
         */
        public Job build() {
            return new Job(this);
        }
    }
}
