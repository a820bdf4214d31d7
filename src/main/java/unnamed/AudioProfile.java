/*
 * Immutable value holding six audio stream properties, with field-by-field equality, a matching
 * hash and a readable string form. Only mediaType is checked for null, at construction, so equals
 * and hashCode can call its methods without a guard.
 */
package unnamed;

public final class AudioProfile {
   public final int codec;
   public final String mediaType;
   public final int bitrate;
   public final int sampleRate;
   public final int channels;
   public final int profile;

   @Override
   public final boolean equals(Object o) {
      // Any failed comparison breaks out of the labelled block to return false; the same reference
      // skips every check and returns true.
      label43: {
         if (o != this) {
            if (!(o instanceof AudioProfile)) {
               break label43;
            }

            if (this.codec != ((AudioProfile)o).codec) {
               break label43;
            }

            if (!this.mediaType.equals(((AudioProfile)o).mediaType)) {
               break label43;
            }

            if (this.bitrate != ((AudioProfile)o).bitrate) {
               break label43;
            }

            if (this.sampleRate != ((AudioProfile)o).sampleRate) {
               break label43;
            }

            if (this.channels != ((AudioProfile)o).channels) {
               break label43;
            }

            if (this.profile != ((AudioProfile)o).profile) {
               break label43;
            }
         }

         return true;
      }

      return false;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("AudioProfileProxy{codec=").append(this.codec).append(", mediaType=").append(this.mediaType).append(", bitrate=").append(this.bitrate).append(", sampleRate=").append(this.sampleRate).append(", channels=").append(this.channels).append(", profile=");
      // The profile value and the closing brace go to HashCombiner2.finishWith together with the
      // builder, which produces the final text.
      return HashCombiner2.finishWith(this.profile, "}", builder);
   }

   public AudioProfile(int codec, String mediaType, int bitrate, int sampleRate, int channels, int profile) {
      super();
      this.codec = codec;
      // A null mediaType never yields an object: Logger4.throwNullPointer gets the message and,
      // should it return, throw null raises a NullPointerException.
      if (mediaType == null) {
         Logger4.throwNullPointer("Null mediaType");
         throw null;
      } else {
         this.mediaType = mediaType;
         this.bitrate = bitrate;
         this.sampleRate = sampleRate;
         this.channels = channels;
         this.profile = profile;
      }
   }

   @Override
   public final int hashCode() {
      // Each field in declaration order is XORed into the running value, which is then multiplied
      // by 1000003; for codec 1 the first step is 1 ^ 1000003 = 1000002 before multiplying.
      int hash = (((((this.codec ^ 1000003) * 1000003 ^ this.mediaType.hashCode()) * 1000003 ^ this.bitrate) * 1000003 ^ this.sampleRate) * 1000003 ^ this.channels) * 1000003;
      return this.profile ^ hash;
   }
}
