package prediction;

/**
 * A peptide window around a site, with the site's position and, where given, the id of the
 * sequence it comes from.
 */
public final class Fragment
{
	private String id;
	private int position;
	private String peptide;
	
	public Fragment(String id, int position, String peptide)
	{
		this.id = id;
		this.position = position;
		this.peptide = peptide;
	}
	
	/**
	 * The two-argument form leaves the id null, and only position and peptide have getters.
	 */
	public Fragment(int position, String peptide)
	{
		this(null, position, peptide);
	}
	
	public final String getPeptide()
	{
		return peptide;
	}
	
	public final int getPosition()
	{
		return position;
	}
}
