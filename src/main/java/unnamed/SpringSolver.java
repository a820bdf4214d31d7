/*
 * Evaluates a damped spring's closed-form motion. Given elapsed time, current position and
 * velocity, it returns the position and velocity after that time, measured around the rest point
 * origin. The damping ratio selects the overdamped, underdamped or critically damped solution, and
 * the two result floats are packed into one long.
 */
package unnamed;

public final class SpringSolver {
    public float origin;
    public double angularFrequency;
    public float dampingRatio;

    public final long sampleState(long elapsedMillis, float position, float velocity) {
        float displacement = position - this.origin;
        // Milliseconds become seconds, for example 16 ms becomes 0.016 s.
        double seconds = elapsedMillis / 1000.0;
        float dampingRatio = this.dampingRatio;
        double dampingSquared = (double) dampingRatio * dampingRatio;
        double angularFrequency = this.angularFrequency;
        // decay is the shared exponential rate -ratio * frequency; a ratio of 0.5 with frequency
        // 10 gives -5.
        double decay = -dampingRatio * angularFrequency;
        double newPosition;
        double newVelocity;
        if (dampingRatio > 1.0f) {
            // Overdamped
            double root = Math.sqrt(dampingSquared - 1.0) * angularFrequency;
            double gammaPlus = decay + root;
            double gammaMinus = decay - root;
            double start = displacement;
            // The two coefficients are solved so that position at time 0 equals displacement and
            // velocity at time 0 equals the given velocity, using the two real roots gammaPlus and
            // gammaMinus.
            double coefficientB = (gammaMinus * start - velocity) / (gammaMinus - gammaPlus);
            double coefficientA = start - coefficientB;
            double minusExponent = gammaMinus * seconds;
            double minusTerm = Math.exp(minusExponent) * coefficientA;
            double plusExponent = seconds * gammaPlus;
            newPosition = Math.exp(plusExponent) * coefficientB + minusTerm;
            double minusVelocity = Math.exp(minusExponent) * (coefficientA * gammaMinus);
            double plusVelocity = Math.exp(plusExponent) * (coefficientB * gammaPlus);
            newVelocity = plusVelocity + minusVelocity;
        } else if (dampingRatio != 1.0f) {
            // Underdamped
            double dampedFrequency = Math.sqrt(1.0 - dampingSquared) * angularFrequency;
            double start = displacement;
            // With ratio 0.5 and frequency 10, dampedFrequency is sqrt(0.75) * 10, about 8.66; a
            // ratio of 0 gives decay 0 and a plain undamped oscillation.
            double sinCoefficient = (-decay * start + velocity) * (1.0 / dampedFrequency);
            double angle = dampedFrequency * seconds;
            double exponent = seconds * decay;
            double exp = Math.exp(exponent);
            double cosTerm = Math.cos(angle) * start;
            newPosition = (Math.sin(angle) * sinCoefficient + cosTerm) * exp;
            double exp1 = Math.exp(exponent);
            double sinTerm = Math.sin(angle) * (-dampedFrequency * start);
            // Velocity is the time derivative of the position formula; the decay * newPosition
            // term reuses the position already computed.
            newVelocity = (Math.cos(angle) * (dampedFrequency * sinCoefficient) + sinTerm) * exp1 + decay * newPosition;
        } else {
            // Critically damped
            double start = displacement;
            // Only a ratio exactly equal to 1.0f reaches this repeated-root form (start +
            // coefficient * t) * e^(-frequency * t); ratios just below 1 take the underdamped
            // branch.
            double coefficient = angularFrequency * start + velocity;
            double exponent = -angularFrequency * seconds;
            double linear = seconds * coefficient + start;
            newPosition = Math.exp(exponent) * linear;
            double decayVelocity = Math.exp(exponent) * linear * -this.angularFrequency;
            double linearVelocity = Math.exp(exponent) * coefficient;
            newVelocity = linearVelocity + decayVelocity;
        }
        // Position in the high 32 bits, velocity in the low 32 bits
        long positionBits = Float.floatToRawIntBits((float) (newPosition + this.origin));
        // Masking to 32 bits keeps the sign extension of a negative velocity's bits from
        // overwriting the position half.
        return Float.floatToRawIntBits((float) newVelocity) & 0xffffffffL | positionBits << 32;
    }
}
