/*
 * Reads FASTA records from a file and turns each listed position in a header into a ProteinSite. A
 * position is kept only if it lies inside the sequence and its residue is one of the allowed
 * codes. The constructor stores the codes, reads every record through FastaReader and then walks
 * them in buildSites, printing a line for each rejected position.
 */
package prediction;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class FastaRReader
{
	private LinkedList records;
	private String allowedCodes;
	
	private FastaRReader(String allowedCodes, int leftFlank, int rightFlank, File file)
	{
		this.allowedCodes = allowedCodes;
		this.records = (new FastaReader(file)).readRecords();
		buildSites();
	}
	
	private LinkedList buildSites()
	{
		LinkedList sites = new LinkedList();
		for (Iterator iter = records.iterator(); iter.hasNext(); )
		{
			FastaRecord record = (FastaRecord) iter.next();
			
			// Header layout is ">id<TAB>p1,p2,...", whose tab FastaReader has turned into a space:
			// the id drops the leading '>' and positions are 1-based.
			StringTokenizer tokenizer = new StringTokenizer(record.getHeader(), "\t ");
			String id = tokenizer.nextToken().substring(1);
			
			String siteRecord = tokenizer.nextToken();
			String sequence   = record.getSequence();
			
			tokenizer = new StringTokenizer(siteRecord, ",");
			while (tokenizer.hasMoreTokens())
			{
				// Each comma-separated token is one position, so a site list "5,12" checks
				// sequence.charAt(4) and then sequence.charAt(11).
				int currentSite = Integer.valueOf(tokenizer.nextToken()).intValue();
				if (sequence.length() < currentSite)
				{
					System.out.println("Sequence Error:\t" + record.getHeader() + "\t" + sequence);
					continue;
				}

				char c = sequence.charAt(currentSite - 1);
				
				boolean tag = false;
				// A linear scan of the allowed codes: with codes "ST" only an S or T residue
				// passes.
				for (int i =0; i < allowedCodes.length(); ++i)
				{
					if (c == allowedCodes.charAt(i))
					{
						tag = true;
						break;
					}
				}
				if (!tag)
				{
					System.out.println("Code Error:\t" + record.getHeader() + "\t" + currentSite + c);
					continue;
				}

				sites.add(new ProteinSite(id, currentSite, sequence, String.valueOf(c), "N/A"));
			}
		}
		
		return sites;
	}

	public static void main(String[] args)
	{
		new FastaRReader("ST", 15, 15, new File("E:/17525332.fr"));
	}

}
