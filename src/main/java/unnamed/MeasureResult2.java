package unnamed;

import java.util.Map;

/**
 * The kind only changes how b() reaches A. Every getter returns the same field for every kind.
 */
public final class MeasureResult2 implements pz6 {
	/** The kind of result */
	public final byte kind;
	
	/** The place block */
	public final pe4 placeBlock;
	
	/** The owner */
	public final qz6 owner;
	
	/** The size */
	public final int width, height;
	
	/** The alignment lines */
	public final Map alignmentLines;
	
	/** The block returned by e() */
	public final pe4 measureBlock;
	
	/**
	 * Creates a new MeasureResult2.
	 * @param width the width
	 * @param height the height
	 * @param alignmentLines the alignment lines
	 * @param measureBlock the block returned by e()
	 * @param placeBlock the place block
	 * @param owner the owner
	 * @param kind the kind of result
	 */
	public MeasureResult2(final int width, 
			final int height, 
			final Map alignmentLines, 
			final pe4 measureBlock, 
			final pe4 placeBlock, 
			final qz6 owner, 
			final byte kind) {
		super();
		
		// set the kind
		this.kind = kind;
		
		// set the place block
		this.placeBlock = placeBlock;
		
		// set the owner
		this.owner = owner;
		
		// set the width and height
		this.width = width;
		this.height = height;
		
		// set the alignment lines
		this.alignmentLines = alignmentLines;
		
		// initialize the measure block
		this.measureBlock = measureBlock;
	}
	
	@Override
	public final Map a() {
		// The cases fall through to default, so every kind returns the alignment lines.
		Map result = null;
		switch (this.kind) {
			case 0: {
				// return the alignment lines
				result = this.alignmentLines;
			}
			default: {
				// return the alignment lines
				result = this.alignmentLines;
			}
		}
		return result;
	}

	@Override
	public final void b() {
		// Kind 0 reaches A through the zx owner's a field, while other kinds cast the owner to the
		// node type directly. A mismatched owner throws ClassCastException.
		switch (this.kind) {
			case 0: {
				// perform the action
				this.placeBlock.invoke(((zx) this.owner).a.A);
				break;
			}
			default: {
				// perform the action
				this.placeBlock.invoke(((androidx.compose.ui.node.e) this.owner).A);
				break;
			}
		}
	}

	@Override
	public final pe4 e() {
		// The cases fall through to default, so every kind returns the same block.
		pe4 result = null;
		switch (this.kind) {
			case 0: {
				// return the measure block
				result = this.measureBlock;
			}
			default: {
				// return the measure block
				result = this.measureBlock;
			}
		}
		return result;
	}

	@Override
	public final int getHeight() {
		// The -1 is always overwritten, since the cases fall through to default.
		int result = -1;
		switch (this.kind) {
			case 0: {
				// return the height
				result = this.height;
			}
			default: {
				// return the height
				result = this.height;
			}
		}
		return result;
	}

	@Override
	public final int getWidth() {
		int result = -1;
		switch (this.kind) {
			case 0: {
				// return the width
				result = this.width;
			}
			default: {
				// return the width
				result = this.width;
			}
		}
		return result;
	}
}
