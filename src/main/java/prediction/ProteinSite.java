package prediction;

/**
 * A known site of a protein: the protein's id and sequence, the site's 1-based position and
 * residue, and a note.
 */
public final class ProteinSite
{
	private String id;
	private int position;
	private String sequence;
	private String residue;
	private String note;
	
	/**
	 * Values are stored as given, with no check on id, position, sequence or residue.
	 */
	public ProteinSite(String id, int position, String sequence, String residue, String note)
	{
		this.id = id;
		this.position = position;
		this.sequence = sequence;
		this.residue = residue;
		this.note = note;
	}
}
