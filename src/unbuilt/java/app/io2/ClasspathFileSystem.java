/*
 * Read-only okio FileSystem that serves class loader resources under a single root "/". Listing,
 * metadata and read handles search a lazily built list of (file system, base path) pairs in order.
 * source() instead asks the class loader for a URL and streams from it. Every write operation
 * throws an IOException, and paths rejected by ResourceFilter are treated as absent.
 */
package app.io2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.delegates.TaskDispatcher;
import app.filters.ResourceFilter;
import app.lazy.DateStyle;
import app.lazy.LazyKt;
import app.logging.Logger2;
import app.media.Executors2;
import app.paths.PathFactory;
import app.sessiontracker.ConnectionPool;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okio.FileHandle;
import okio.FileSystem;
import okio.Path;
import okio.Sink;
import okio.Source;

public final class ClasspathFileSystem extends FileSystem {
    /**
     * Every requested path is resolved against this root and made relative before lookup, and
     * listed children are rebuilt under it.
     */
    public static final Path ROOT;
    public final ClassLoader classLoader;
    public final FileSystem delegate;
    /**
     * Built on the first getValue. Each Pair holds a file system first and its base path second,
     * and list order decides which root answers first.
     */
    public final DateStyle roots;

    static {
        String separator = Path.DIRECTORY_SEPARATOR;
        ROOT = PathFactory.toPath("/");
    }

    public ClasspathFileSystem(ClassLoader classLoader) {
        FileSystem FILE_SYSTEM;
        this.classLoader = classLoader;
        FILE_SYSTEM = FileSystem.SYSTEM;
        this.delegate = FILE_SYSTEM;
        this.roots = LazyKt.lazy(new TaskDispatcher(this, 27));
    }

    @Override
    public Sink sink(Path path) throws IOException {
        // sink, atomicMove, createDirectory, delete and openReadWrite all refuse with an
        // IOException that names this file system.
        throw new IOException(this + " is read-only");
    }

    @Override
    public void atomicMove(Path path, Path path2) throws IOException {
        throw new IOException(this + " is read-only");
    }

    @Override
    public void createDirectory(Path path) throws IOException {
        throw new IOException(this + " is read-only");
    }

    @Override
    public void delete(Path path) throws IOException {
        throw new IOException(this + " is read-only");
    }

    @Override
    public List list(Path path) {
        boolean foundAny;
        Path relativeTo = PathResolver.resolve(ROOT, path, true).relativeTo(ROOT);
        String relativePath = relativeTo.bytes.utf8();
        foundAny = false;
        LinkedHashSet result = new LinkedHashSet();
        // The |= always calls listInRoot, so every root is listed; the LinkedHashSet keeps
        // first-seen order and drops a child found in more than one root.
        for (Pair pair : (List<Pair>) this.roots.getValue()) {
            foundAny |= listInRoot((FileSystem) pair.getFirst(), (Path) pair.getSecond(), relativePath, result);
        }
        if (foundAny) {
            return CollectionsKt.toList(result);
        }
        // Null comes back only when no root could list the directory; an existing but empty
        // directory gives an empty list.
        Logger2.warnWithPath(path, "file not found: ");
        return null;
    }

    @Override
    public ConnectionPool metadataOrNull(Path path) throws IOException {
        // Rejected paths give null without a warning; otherwise the first root that has metadata
        // for the path wins.
        if (ResourceFilter.accepts(path)) {
            String relativePath = PathResolver.resolve(ROOT, path, true).relativeTo(ROOT).bytes.utf8();
            for (Pair pair : (List<Pair>) this.roots.getValue()) {
                ConnectionPool metadata = ((FileSystem) pair.getFirst()).metadataOrNull(((Path) pair.getSecond()).resolve(relativePath));
                if (metadata == null) {
                    continue;
                }
                return metadata;
            }
        }
        return null;
    }

    @Override
    public FileHandle openReadOnly(Path path) throws IOException {
        if (!ResourceFilter.accepts(path)) {
            Logger2.warnWithPath(path, "file not found: ");
            return null;
        }
        String relativePath = PathResolver.resolve(ROOT, path, true).relativeTo(ROOT).bytes.utf8();
        for (Pair pair : (List<Pair>) this.roots.getValue()) {
            // Only FileNotFoundException moves on to the next root; any other IOException from a
            // root propagates to the caller.
            try {
                return ((FileSystem) pair.getFirst()).openReadOnly(((Path) pair.getSecond()).resolve(relativePath));
            } catch (FileNotFoundException unused) {
                // Not in this root; try the next one.
            }
        }
        Logger2.warnWithPath(path, "file not found: ");
        return null;
    }

    @Override
    public Sink openReadWrite(Path path, boolean z) throws IOException {
        throw new IOException(this + " is read-only");
    }

    @Override
    public Source source(Path path) throws IOException {
        if (!ResourceFilter.accepts(path)) {
            Logger2.warnWithPath(path, "file not found: ");
            return null;
        }
        // Unlike the other reads, this goes straight to the class loader rather than through
        // roots, and it resolves with false as the third argument.
        String resourceName = PathResolver.resolve(ROOT, path, false).relativeTo(ROOT).bytes.utf8();
        ClassLoader classLoader = this.classLoader;
        URL resource = classLoader.getResource(resourceName);
        if (resource == null) {
            Logger2.warnWithPath(path, "file not found: ");
            return null;
        }
        URLConnection openConnection = resource.openConnection();
        // Turning off caching on a jar connection gives this stream its own JarFile instead of a
        // shared cached one, so closing it does not affect other readers.
        if (openConnection instanceof JarURLConnection) {
            ((JarURLConnection) openConnection).setUseCaches(false);
        }
        InputStream inputStream = openConnection.getInputStream();
        return Executors2.source(inputStream);
    }

    /**
     * Returns true when the directory under base could be listed, even if it holds nothing, and
     * false on any IOException, so list can tell a missing directory from an empty one.
     */
    private final boolean listInRoot(FileSystem fileSystem, Path base, String relativePath, LinkedHashSet result) {
        try {
            Iterable children = fileSystem.list(base.resolve(relativePath));
            ArrayList kept = new ArrayList();
            for (Object child : children) {
                if (ResourceFilter.accepts((Path) child)) {
                    kept.add(child);
                }
            }
            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(kept, 10));
            for (Object child : kept) {
                Path childPath = (Path) child;
                String basePrefix = base.bytes.utf8();
                // Example: base /opt/res and child /opt/res/img/a.png give /img/a.png. Backslashes
                // from a Windows path become slashes before the child is rebuilt under ROOT.
                String relative = StringsKt.removePrefix(childPath.bytes.utf8(), basePrefix).replace('\\', '/');
                mapped.add(ROOT.resolve(relative));
            }
            CollectionsKt.toCollection(mapped, result);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }
}
