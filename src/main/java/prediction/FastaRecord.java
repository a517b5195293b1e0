/*
 * Holds one FASTA header, including its leading '>', together with its sequence; getName returns
 * the header without that first character.
 */
package prediction;

public final class FastaRecord
{	
	private String header;
	private String sequence;
	
	public FastaRecord(String header, String sequence)
	{
		this.header = header;
		this.sequence = sequence;
	}
	
	public final String getHeader()
	{
		return header;
	}
	
	public final String getName()
	{
		return header.substring(1);
	}
	
	public final String getSequence()
	{
		return sequence;
	}
	
	@Override
	public final String toString()
	{
		return header + "\n" + sequence;
	}
}
