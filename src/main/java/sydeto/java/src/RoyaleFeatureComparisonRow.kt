package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

/**
 * equals and hashCode cover the same three fields; a new field must be added to both.
 */
public data class RoyaleFeatureComparisonRow(public val title: Label, public val nowImage: ImageViewModel,
        public val royaleImage: ImageViewModel) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        if (title != (other as RoyaleFeatureComparisonRow).title) {
            return false
        }
        if (nowImage != other.nowImage) {
            return false
        }
        if (royaleImage != other.royaleImage) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hash is ((527 + title) * 31 + nowImage) * 31 + royaleImage, wrapping on Int overflow;
        // all-zero field hashes give 506447.
        var result: Int = 527
        result = (result + title.hashCode()) * 31
        result = (result + nowImage.hashCode()) * 31
        result = result + royaleImage.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoyaleFeatureComparisonRow {" + "title=" + title + ",nowImage=" + nowImage + ",royaleImage=" +
                royaleImage + "}"
    }
}
