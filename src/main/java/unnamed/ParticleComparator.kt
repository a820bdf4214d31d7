package unnamed

/** Orders particles for drawing: those with the least life left first, so fresh ones are drawn on top. */
class ParticleComparator(@JvmField val kind: Int) : Comparator<Particle> {
    override fun compare(a: Particle, b: Particle): Int = a.life.compareTo(b.life)
}
