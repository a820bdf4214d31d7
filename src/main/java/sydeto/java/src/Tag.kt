package sydeto.java.src

/** One tag of a TagList; tagType says which subclass it is. */
abstract class Tag(open val tagType: TagType)
