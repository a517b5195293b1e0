package prediction;

/**
 * One predicted site: its position, the peptide around it, its score, the cutoff it passed and
 * its label ("Cluster A" ...). A position of -1 marks a header row whose label is a FASTA header.
 */
public final class Prediction
{
	/**
	 * The fields are set only in the constructor and have only getters, so a Prediction never
	 * changes after creation.
	 */
	private int position;
	private String label;
	private String peptide;
	private double score;
	private double cutoff;
	
	/**
	 * The group name and the index of the site within the peptide are accepted but not stored.
	 */
	public Prediction(int position, String group, String label, String peptide, double score,
	                  double cutoff, int siteIndex)
	{
		// Nothing is checked here. Since -1 as position marks a header row, a real site must not
		// be given it.
		this.position = position;
		this.label = label;
		this.peptide = peptide;
		this.score = score;
		this.cutoff = cutoff;
	}
	
	public final int getPosition()
	{
		return position;
	}
	
	public final String getLabel()
	{
		return label;
	}
	
	public final String getPeptide()
	{
		return peptide;
	}
	
	public final double getScore()
	{
		return score;
	}
	
	public final double getCutoff()
	{
		return cutoff;
	}
}
