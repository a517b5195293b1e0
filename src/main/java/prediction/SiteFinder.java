/*
 * Lists each position of a sequence whose residue is one of the target residues, as a Fragment
 * that holds the 1-based position and the padded window around it from SequenceWindow.
 */
package prediction;

import java.util.LinkedList;

public final class SiteFinder
{
	private String sequence;
	private String targetResidues;
	private int leftWindow, rightWindow;
	private String sequenceId;
	
	public SiteFinder(String sequence, String targetResidues, int leftWindow, int rightWindow)
	{
		this.sequenceId = "null";
		this.sequence = sequence;
		this.targetResidues = targetResidues;
		this.leftWindow = 30;
		this.rightWindow = 30;
	}
	
	public final LinkedList findSites()
	{
		LinkedList sites = new LinkedList();
		
		// Positions run 1-based because extractWindow expects that.
		for (int i = 1; i <= sequence.length(); i++)
		{
			char siteResidue = sequence.charAt(i - 1);
			if (targetResidues.indexOf(siteResidue) > -1)
			{
				String window = SequenceWindow.extractWindow(sequence, i, leftWindow, rightWindow);
				sites.add(new Fragment(sequenceId, i, window));
			}
		}
		return sites;
	}
}
