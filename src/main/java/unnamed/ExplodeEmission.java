/*
 * Emission effect that carries only a particle count, with value equality, hashing and text built
 * from that one field.
 */
package unnamed;

public final class ExplodeEmission extends EmissionEffect {
  public final byte numberOfParticles;

  @Override
  public final boolean equals(Object other) {
    // Two instances are equal when their stored byte counts match.
    if (this != other) {
      if (other instanceof ExplodeEmission) {
        ExplodeEmission it = (ExplodeEmission) other;
        if (numberOfParticles == it.numberOfParticles) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(numberOfParticles);
  }

  @Override
  public final String toString() {
    return BoolHashing.format(numberOfParticles, "ExplodeEmission(numberOfParticles=", ")");
  }

  public ExplodeEmission(int numberOfParticles) {
    // The narrowing cast keeps only the low 8 bits, so 300 is stored as 44 and 200 as -56.
    this.numberOfParticles = (byte) numberOfParticles;
  }
}
