package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

/**
 * A set of pack archives, either looked up by name in a repository or given
 * directly.
 */
public class PackSet extends LookupContext {
    private final ObjectRepository repository;

    private final String[] packNames;

    private ArchiveSource[] packs;

    private ArchiveSource[] loadPacks() throws FileNotFoundException {
        if (packs == null) {
            ArchiveSource[] newPacks = new ArchiveSource[packNames.length];
            for (int idx = 0; idx < packNames.length; idx++) {
                final ArchiveSource dfsPack = findPack(packNames[idx]);
                newPacks[idx] = dfsPack;
            }
            this.packs = newPacks;
        }
        return packs;
    }

    private ArchiveSource findPack(String packName)
        throws FileNotFoundException {
        for (ArchiveSource dfsPack : repository.getArchives()) {
            if (packName.equals(dfsPack.getName()))
                return dfsPack;
        }
        throw new FileNotFoundException(packFilePath(packName));
    }

    /**
     * Initialize the pack set for use.
     *
     * @param stm
     *            the repository to look the packs up in.
     * @param packNames
     *            names of packs to include in the set, i.e. pack "foo" is
     *            looked for as file "pack-foo.pack" in the repository
     *            directory.
     */
    public PackSet(ObjectRepository stm, List<String> packNames) {
        this.repository = stm;
        this.packNames = packNames.toArray(new String[0]);
    }

    private String packFilePath(String packName) {
        File dir = repository.getDirectory();
        return new File(dir, "pack-" + packName + ".pack").getPath();
    }

    /** {@inheritDoc} */
    @Override
    public boolean contains(ObjectToPack pack, ObjectRepresentation representation) {
        try {
            PackedRepresentation packed = (PackedRepresentation) representation;
            for (ArchiveSource p : loadPacks()) {
                if (packed.archive == p)
                    return true;
            }
        } catch (FileNotFoundException e) {
            // a pack that cannot be found contains nothing
        }
        return false;
    }

    @Override
    public long getSize() throws IOException {
        long total = 0;
        for (ArchiveSource pack : loadPacks()) {
            total += pack.getSize();
        }
        return total;
    }

    public void writeTo(PackOutputStream out, DataSourceReader src) throws IOException {
        for (ArchiveSource pack : loadPacks()) {
            pack.writeTo(out, src);
        }
    }

    public PackSet(List<ArchiveSource> dfsPacks) {
        this.repository = null;
        this.packNames = null;
        this.packs = dfsPacks.toArray(new ArchiveSource[0]);
    }
}
