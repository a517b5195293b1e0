package gui;

import java.io.File;
import java.util.StringTokenizer;

import javax.swing.filechooser.FileFilter;

/**
 * FileFilter for file extensions.
 */
public final class MultiExtensionFileFilter extends FileFilter
{
    private String extensions;
    private String description;

    /**
     * Constructor.
     */
    public MultiExtensionFileFilter(String extensions, String description)
    {
        this.extensions = extensions;
        this.description = description;
    }

    /**
     * Accept all directories and only those files whose name ends with a
     * period followed by one of the slash-separated extensions.
     */
	@Override
	public final boolean accept(File f)
    {
        String filename = f.getName();

        // Lower-casing both the name and each extension makes the match case-insensitive, so
        // "DATA.TXT" matches "txt".
        filename = filename.toLowerCase();
        boolean addToList = false;

        if (!f.isDirectory())
        {
            // StringTokenizer skips empty tokens, so "txt//csv" and a leading or trailing slash
            // add no empty extension.
            StringTokenizer st = new StringTokenizer(this.extensions, "/");

            while (st.hasMoreTokens())
            {
                String ext = st.nextToken();
                ext = ext.toLowerCase();

                // The leading period keeps "txt" from matching a name like "filetxt".
                if(filename.endsWith("." + ext))
                {
                    addToList = true;
                    break;
                }
            }
        }
        else
        {
            addToList = true;
        }

        return addToList;
    }

    /**
     * Returns a description of the kind of files the filter accepts.
     */
	@Override
	public final String getDescription()
    {
        return this.description;
    }
}
