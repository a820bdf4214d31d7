/*
 * Immutable value describing one particle setup: an x, y origin, an optional rect, velocity,
 * force, acceleration, size, color, lifetime, emission type and an optional image, with field-wise
 * equals, hashCode and toString.
 */
package unnamed;

public final class ParticleConfigData {
   public final float x;
   public final float y;
   public final ParticleRect rect;
   public final ParticleVelocity velocity;
   public final ParticleForce force;
   public final ParticleAcceleration acceleration;
   public final ConstantSize particleSize;
   public final ParticleColor particleColor;
   public final ParticleLifeTime lifeTime;
   public final ExplodeEmission emissionType;
   public final BitmapHandle particleImage;

   public ParticleConfigData(float x, float y, ParticleRect rect, ParticleVelocity velocity, ParticleForce force, ParticleAcceleration acceleration, ConstantSize particleSize, ParticleColor particleColor, ParticleLifeTime lifeTime, ExplodeEmission emissionType, BitmapHandle particleImage) {
      this.x = x;
      this.y = y;
      this.rect = rect;
      this.velocity = velocity;
      this.force = force;
      this.acceleration = acceleration;
      this.particleSize = particleSize;
      this.particleColor = particleColor;
      this.lifeTime = lifeTime;
      this.emissionType = emissionType;
      this.particleImage = particleImage;
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier fold in field order; rect and particleImage may be null and add 0, while
      // force, particleSize and emissionType contribute only their value fields and the rest their
      // own hashCode, so all of those must be non-null.
      int result = FloatHash.combine(Float.hashCode(this.x) * 31, this.y, 31);
      ParticleRect rect = this.rect;
      result = (result + (rect == null ? 0 : rect.hashCode())) * 31;
      result = FloatHash.combine((this.velocity.hashCode() + result) * 31, this.force.value, 31);
      result = FloatHash.combine((this.acceleration.hashCode() + result) * 31, this.particleSize.value, 31);
      result = (this.particleColor.hashCode() + result) * 31;
      result = (this.lifeTime.hashCode() + result) * 31;
      result = DataClassHelper.combineHash(this.emissionType.value, result, 31);
      BitmapHandle image = this.particleImage;
      return result + (image != null ? image.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Output reads ParticleConfigData(x=..., ..., particleImage=...), each field through its own
      // toString, with null fields printed as null.
      return "ParticleConfigData(x=" + this.x + ", y=" + this.y + ", rect=" + this.rect + ", velocity=" + this.velocity + ", force=" + this.force + ", acceleration=" + this.acceleration + ", particleSize=" + this.particleSize + ", particleColor=" + this.particleColor + ", lifeTime=" + this.lifeTime + ", emissionType=" + this.emissionType + ", particleImage=" + this.particleImage + ')';
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParticleConfigData) {
            ParticleConfigData data = (ParticleConfigData)other;
            // x and y use Float.compare, so NaN matches NaN while 0.0f and -0.0f do not, and
            // configs differing only there are unequal. rect and particleImage may be null on
            // either side through Checks.areEqual; particleSize and emissionType call equals on
            // this object's fields.
            if (Float.compare(this.x, data.x) != 0 || Float.compare(this.y, data.y) != 0 || !Checks.areEqual(this.rect, data.rect) || !Checks.areEqual(this.velocity, data.velocity) || !Checks.areEqual(this.force, data.force) || !Checks.areEqual(this.acceleration, data.acceleration) || !this.particleSize.equals(data.particleSize) || !Checks.areEqual(this.particleColor, data.particleColor) || !Checks.areEqual(this.lifeTime, data.lifeTime) || !this.emissionType.equals(data.emissionType) || !Checks.areEqual(this.particleImage, data.particleImage)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }
}
