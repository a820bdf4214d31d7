/*
 * Holds three mutable float components addressed by index 0, 1 and 2, the form VectorBase callers
 * use through get, set and getSize, with value equality and a text form. Instances start from the
 * constructor values or, through newEmptyVector, from zeros.
 */
package unnamed;

public final class AnimationVector3D extends VectorBase {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float value1, float value2, float value3) {
        this.v1 = value1;
        this.v2 = value2;
        this.v3 = value3;
    }

    /**
     * Index 0 returns v1, 1 returns v2 and 2 returns v3; any other index, negative or above 2,
     * returns 0.0f rather than throwing.
     */
    @Override
    public float get(int index) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return 0.0f;
                } else {
                    return this.v3;
                }
            } else {
                return this.v2;
            }
        } else {
            return this.v1;
        }
    }

    @Override
    public int getSize() {
        return 3;
    }

    @Override
    public VectorBase newEmptyVector() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }
    
    @Override
    public void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    /**
     * Writes by the same mapping as get; an index outside 0 to 2 is ignored, so set(5, 1f) changes
     * nothing and get(5) still reads 0.0f.
     */
    @Override
    public void set(int index, float value) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return;
                } else {
                    this.v3 = value;
                }
            } else {
                this.v2 = value;
            }
        } else {
            this.v1 = value;
        }
    }

    /**
     * Equal only to another AnimationVector3D whose three components match under float ==; null or
     * any other type gives false.
     */
    @Override
    public boolean equals(Object t) {
        boolean result = false;

        if (t instanceof AnimationVector3D) {
            AnimationVector3D vector = (AnimationVector3D) t;

            if (vector.v1 == this.v1 
                && vector.v2 == this.v2
                && vector.v3 == this.v3
            ) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Starts from Float.hashCode(v1), passes that times 31 with v2 and 31 to
     * ExceptionUtils.combineFloat, then adds Float.hashCode(v3).
     */
    @Override
    public int hashCode() {
        int hash1 = Float.hashCode(this.v1);

        int hash2 = ExceptionUtils.combineFloat(
            hash1 * 31,
            this.v2,
            31
        );
        
        int hash3 = Float.hashCode(this.v3) + hash2;

        return hash3;
    }


    @Override
    public String toString() {
        float v1 = this.v1;
        float v2 = this.v2;
        float v3 = this.v3;

        StringBuilder sb = HashCombiner.startBuilder(
            "AnimationVector3D: v1 = ",
            v1,
            ", v2 = ",
            v2,
            ", v3 = "
        );

        sb.append(v3);

        return sb.toString();
    }
}
