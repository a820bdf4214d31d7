package unnamed

/** Composes one section of a list; its restart lambda composes the same section again. */
interface SectionPresenter {
    fun present(section: SectionModel, composer: Composer, changed: Int)
}
