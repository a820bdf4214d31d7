package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * An {@link Iterator} that either maps the values of a wrapped iterator or walks
 * a {@link View} hierarchy depth first.
 */
public final class ViewTreeIterator implements Iterator, ew5 {
    /** The iterator kind */
    public final byte kind;
    
    /** The source, or the stack of pending iterators when walking views */
    public final Object source;
    
    /** The current iterator */
    public Iterator current;
    
    /**
     * Creates a new ViewTreeIterator with initial value.
     * @param current the current value
     */
    public ViewTreeIterator(final Iterator current) {
    	// The stack starts empty, and current walks the top-level views.
    	super();
    	
    	// the kind is 2
    	this.kind = 2;
    	
        // create the new stack of iterators
        this.source = new ArrayList();
        
        // set the current value
        this.current = current;
    }
    
    /**
     * Creates a new ViewTreeIterator by taking the source generator function value.
     * @param source the source generator function value
     */
    public ViewTreeIterator(final zx2 source) {
    	super();
    	
    	// the kind is 0
    	this.kind = 0;
    	
    	// initialize the source
        this.source = source;
        
        // initialize the wrapped iterator
        this.current = source.a_3.iterator();
    }
    
    /**
     * Creates a new ViewTreeIterator by taking the source iterator value.
     * @param source the source iterator value
     */
    public ViewTreeIterator(final qhb source) {
    	super();
    	
    	// set the iterator type
    	this.kind = 1;
    	
    	// initialize the source
    	this.source = source;
        
        // initialize the wrapped iterator
        this.current = source.a.iterator();
    }

    /**
     * The cases fall through, so every kind delegates to current. For the view walk, next() never
     * leaves an exhausted current while the stack still holds iterators, so checking current alone
     * is enough.
     */
    @Override
    public final boolean hasNext() {
    	boolean result = false;
    	switch (this.kind) {
    		case 0: {
    			// return the result
    	        result = this.current.hasNext();
    		}
    		case 1: {
    			// return the result
    	        result = this.current.hasNext();
    		}
    		default: {
    			// return the result
    	        result = this.current.hasNext();
    		}
    	}
    	// return the result
        return result;
    }

    /**
     * Returns the next value; when walking views, descends into view groups.
     */
    @Override
    public final Object next() {
    	Object result = null;
    	switch (this.kind) {
    		case 0: {
    			// return the result
    	        result = ((zx2) this.source).b.invoke(this.current.next());
    	        break;
    		}
    		case 1: {
    			// return the result
    	        result = ((qhb) this.source).b.invoke(this.current.next());
    	        break;
    		}
    		default: {
    			// initialize the result view
    	        View nextView = (View) this.current.next();
    	        
    	        // test whether or not the view is a ViewGroup
    	        ViewGroup viewGroup = null;
    	        if (nextView instanceof ViewGroup) {
    	        	// cast the view as a view group
    	        	viewGroup = (ViewGroup) nextView;
    	        }
    	        // A group whose ArrayOrChildIterator has elements is returned before anything that iterator
    	        // yields. The current iterator is pushed and the walk descends. A group with
    	        // nothing to yield is returned like a leaf.
    	        Iterator viewIterator = viewGroup == null ? null : new ArrayOrChildIterator(viewGroup, (byte) 10);
    	        if (viewIterator != null && viewIterator.hasNext()) {
    	        	// add the current iterator to the stack
    	            ((ArrayList) this.source).add(current);
    	            
    	            // set the current iterator
    	            this.current = viewIterator;
    	        } else {
    	        	// remove from the stack until we get to a value
    	        	while (!this.current.hasNext() && !((ArrayList) this.source).isEmpty()) {
    	        		// set the current value to the trailing value in the stack
    	        		this.current = (Iterator) kotlin.collections.a.E0((ArrayList) this.source);
    	        		
    	        		// remove the trailing value
    	        		kotlin.collections.a.R0((ArrayList) this.source);
    	        	}
    	        }
    	        result = nextView;
    		}
    	}
    	// return the result
        return result;
    }

    /**
     * Removes from the wrapped iterator; unsupported for the other kinds.
     */
    @Override
    public final void remove() {
    	// Only kind 0 supports removal, and it removes from the wrapped iterator. The mapped and
    	// view-walk kinds always throw.
    	switch (this.kind) {
    		case 0: {
    			// remove the result
    	        this.current.remove();
    			break;
    		}
    		case 1: {
    	    	// don't do anything
    			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    		}
    		default: {
    			// don't do anything
    			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    		}
    	}
    }
}
