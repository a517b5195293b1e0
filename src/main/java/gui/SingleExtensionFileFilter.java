package gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * FileFilter for a single file extension.
 */
public final class SingleExtensionFileFilter extends FileFilter
{
    private String extension;
    private String description;
    
    /**
     * Constructor.
     */
    public SingleExtensionFileFilter(String extension, String description)
    {
        this.extension = extension;
        this.description = description;
    }
    
    /**
     * Accept all directories and only those files whose name ends with a
     * period followed by the accepted extension.
     */
	@Override
	public final boolean accept(File f)
    {
        String filename = f.getName();

        // Unlike MultiExtensionFileFilter, this checks the name before isDirectory, so the result
        // is the same but a directory name is still lower-cased first.
        if (filename.toLowerCase().endsWith("." + extension.toLowerCase()) || 
                f.isDirectory())
        {
            return true;
        }

        return false;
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
