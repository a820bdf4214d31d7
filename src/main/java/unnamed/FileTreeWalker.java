/*
 * Walks a file tree lazily as an iterator, keeping one per-directory iterator on a stack. The
 * constructor seeds the stack from the root. Each computeNext pulls from the top iterator, pops it
 * when it is exhausted, and pushes a new one for each subdirectory it meets.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Objects;

import kotlin.io.FileWalkDirection;

public final class FileTreeWalker extends WalkIteratorBase {
    public final WalkOptions walk;
    public final ArrayDeque stack;

    public FileTreeWalker(WalkOptions walkOptions) {
        this.walk = walkOptions;
        this.stack = new ArrayDeque<>();
        File file = (File) walkOptions.root;
        if (file.isDirectory()) {
            this.stack.push(createState(file));
            return;
        }
        if (file.isFile()) {
            this.stack.push(new SingleFileState(Objects.requireNonNull(file)));
            return;
        }
        // 2 = done
        this.state = 2;
    }

    @Override
    public final void computeNext() {
        File nextFile;
        while (true) {
            ArrayDeque arrayDeque = this.stack;
            FileSource topFileSource = (FileSource) arrayDeque.peek();
            if (topFileSource == null) {
                nextFile = null;
                break;
            }
            nextFile = topFileSource.next();
            if (nextFile == null) {
                arrayDeque.pop();
                continue;
            }
            // A subdirectory is not returned here. It is pushed and returned later, only when its
            // own iterator yields it as its root, so whether it comes before or after its children
            // is up to that iterator.
            if (nextFile.equals(topFileSource.root) || !nextFile.isDirectory() || arrayDeque.size() >= Integer.MAX_VALUE) {
                break;
            }
            arrayDeque.push(createState(nextFile));
        }
        if (nextFile != null) {
            this.nextValue = nextFile;
            // 1 = ready
            this.state = 1;
            return;
        }
        this.state = 2;
    }

    public final FileBackedSource createState(File file) {
        FileWalkDirection direction = (FileWalkDirection) this.walk.direction;
        switch (direction) {
            case TOP_DOWN:
                return new FileTreeIterator(Objects.requireNonNull(file));
            case BOTTOM_UP:
                return new BottomUpFileTreeIterator(Objects.requireNonNull(file));
            default:
                // Any other direction fails here.
                ErrorUtil.fail();
                return null;
        }
    }
}
