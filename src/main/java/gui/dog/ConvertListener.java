/*
 * Reads the image named in the dialog's pathField, asks for a save path through a chooser whose
 * four TIFF filters differ only in resolution, and writes the image with TiffOutput at the chosen
 * filter's resolution. An empty path brings a warning, and an input that cannot be read brings an
 * error message. An existing target is written only after the user confirms the overwrite.
 */
package gui.dog;

import gui.SingleExtensionFileFilter;
import gui.TiffOutput;

import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Listener to convert image format
 */
final class ConvertListener implements java.awt.event.ActionListener {

    private ImageFormatDialog dialog;

    ConvertListener(ImageFormatDialog dialog) {
        this.dialog = dialog;
    }

	public final void actionPerformed(ActionEvent e) {
    	// Trimming makes a whitespace-only path count as empty, which takes the warning branch.
    	String filename = dialog.pathField.getText().trim();
    	if(!filename.equals("")) {
    		//get graphic
    		BufferedImage image;
    		try {
    			File file = new File(filename);
    			// ImageIO.read throws IOException for a missing or unreadable file and returns null
    			// for a file no reader knows; both are reported by the catch below.
    			image = ImageIO.read(file);
    			if (image == null) {
    				throw new IOException(filename);
    			}
    			
    			JFileChooser ColorJfc=new JFileChooser("Image/");
    			ColorJfc.setAcceptAllFileFilterUsed(false);
    			// All four filters share the TIFF extension and differ only in description; the
    			// export step below matches those exact description strings to pick the dpi.
    			SingleExtensionFileFilter SE1 = new SingleExtensionFileFilter("TIFF", "TIFF (*.TIFF 1200dpi)");
    			SingleExtensionFileFilter SE2 = new SingleExtensionFileFilter("TIFF", "TIFF (*.TIFF 900dpi)");
    			SingleExtensionFileFilter SE3 = new SingleExtensionFileFilter("TIFF", "TIFF (*.TIFF 600dpi)");
    			SingleExtensionFileFilter SE4 = new SingleExtensionFileFilter("TIFF", "TIFF (*.TIFF 300dpi)");
    			ColorJfc.addChoosableFileFilter(SE1);
    			ColorJfc.addChoosableFileFilter(SE2);
    			ColorJfc.addChoosableFileFilter(SE3);
    			ColorJfc.addChoosableFileFilter(SE4);
    			// Cancelling the save chooser ends the action with no file created.
    			int retVal = ColorJfc.showSaveDialog(dialog);
    			if(retVal == JFileChooser.APPROVE_OPTION) {
    				String exportfileName = ColorJfc.getSelectedFile().getPath();
    				// Every offered description starts with TIFF, so the suffix check always runs.
    				// It ignores case: report.tiff is kept as is, while report.tif becomes
    				// report.tif.TIFF.
    				if (ColorJfc.getFileFilter().getDescription().startsWith("TIFF")) {
    					if (!exportfileName.toUpperCase().endsWith(".TIFF")) {
    						exportfileName += ".TIFF";
    					}
    				}
    				
    				File cfile=new File(exportfileName);
    				int n;
    				// A new file is created first, and then proceeds as if the overwrite prompt
    				// got YES_OPTION.
    				if(!cfile.exists()){
    					// An IOException from createNewFile lands in the same catch as a bad input
    					// image and shows the same message.
    					cfile.createNewFile();
    					n=JOptionPane.YES_OPTION;
    				} else {
    					// display confirmation dialog
    					n = JOptionPane.showConfirmDialog
    						(null, "Image file already exists.Would you like to overwrite it?", "Warning", 
    							JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null);
    				}
    				
    				// export and display confirmation
    				if(n==JOptionPane.YES_OPTION) {
    					// Example: with the 600dpi filter, the first two comparisons fail and the
    					// third calls TiffOutput with 600.
    					if (ColorJfc.getFileFilter().getDescription().equals("TIFF (*.TIFF 1200dpi)")) {
    						new TiffOutput(image, exportfileName, 1200);
    					} else if (ColorJfc.getFileFilter().getDescription().equals("TIFF (*.TIFF 900dpi)")) {
    						new TiffOutput(image, exportfileName, 900);
    					} else if (ColorJfc.getFileFilter().getDescription().equals("TIFF (*.TIFF 600dpi)")) {
    						new TiffOutput(image, exportfileName, 600);
    					} else if (ColorJfc.getFileFilter().getDescription().equals("TIFF (*.TIFF 300dpi)")) {
    						new TiffOutput(image, exportfileName, 300);
    					}
    					JOptionPane.showMessageDialog(dialog, "Image export to  " + exportfileName + "  successfully !");
    				}
    			}
    			
    		} catch (IOException err) {
    			JOptionPane.showMessageDialog(dialog, "Image file not exist or currupted.", "Error", JOptionPane.ERROR_MESSAGE);
    		}
    		
    	} else {
    		JOptionPane.showMessageDialog(dialog, "Please load a image.", "Warning", JOptionPane.WARNING_MESSAGE);
    	}
    }
}
