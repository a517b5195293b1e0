/*
 * Reads FASTA text, from a file or from a Swing text component, into a list of FastaRecord
 * objects. Either constructor only opens a BufferedReader and creates a SequenceVerifier.
 * readRecords then consumes the reader line by line, joining sequence lines until the next '>'
 * header and passing each joined sequence through the verifier. The reader is closed at the end,
 * so a later call on the same instance meets a closed stream, whose IOException is caught, and
 * returns an empty list.
 */
package prediction;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.text.JTextComponent;

public class FastaReader
{		
	private BufferedReader reader;
	private SequenceVerifier parser;
	
	/**
	 * 从文件读入数据
	 * @param file
	 */
	public FastaReader(File file)
	{
		try
		{
			// If the file is missing, reader stays null and readRecords returns an empty list.
			this.reader = new BufferedReader(new FileReader(file));
			this.parser = new SequenceVerifier();
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public FastaReader(JTextComponent component)
	{
		try
		{
			String text = component.getText().trim();
			// The text is turned back into a stream so that both constructors feed readRecords the
			// same way.
			DataInputStream is = new DataInputStream(new ByteArrayInputStream(text.getBytes()));
			this.reader = new BufferedReader(new InputStreamReader(is));
			this.parser = new SequenceVerifier();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * 从FASTA文件或字符窗口里读入记录
	 */
	public final LinkedList readRecords()
	{
		LinkedList records = new LinkedList();
		// A file that could not be opened holds no records.
		if (reader == null)
		{
			return records;
		}
		
		String header = "";
		FastaRecord record = null;
		try
		{
			StringBuffer sequenceBuilder = new StringBuffer();
			while (reader.ready())
			{
				// Leading and trailing whitespace is dropped before lines are joined into one
				// sequence.
				String line = reader.readLine().trim();
				
				if(line.equals(""))
				{
					continue;
				}
				else
				{
					if (line.startsWith(">"))
					{
						// A header followed directly by another header has gathered no sequence,
						// so it produces no record.
						if (!sequenceBuilder.toString().equals(""))
						{
							// The stored sequence is the verifier's parsed form, or null when
							// parse rejects the joined text.
							String sequence = (parser.parse(sequenceBuilder.toString())) ? parser.toParsed().getSequence() : null;
							if (header.equals(""))
							{
								record = new FastaRecord(">Unnamed Sequence", sequence);
							}
							else
							{
								record = new FastaRecord(header, sequence);
							}
							
							records.add(record);
							sequenceBuilder = new StringBuffer("");
						}
						header = line.replaceAll("\t", " ");//将header中包含的tab \t 字符变为空格
					}
					else
					{
						sequenceBuilder.append(line);//读下一序列行
					}
				}
			}
			
			//读取完最后一组序列后，把结果存入记录链表
			if (!sequenceBuilder.toString().equals(""))
			{
				String sequence = (parser.parse(sequenceBuilder.toString())) ?  parser.toParsed().getSequence() : null;
		
				records.add(new FastaRecord(header.equals("") ? ">Unnamed Sequence" : header, sequence));
				sequenceBuilder = new StringBuffer("");
			}
			reader.close();
		}
		catch (FileNotFoundException e)
		{			
		}
		catch (IOException e)
		{			
		}
		
		return records;
	}
	
	public static void main(String[] args)
	{		
	 	LinkedList records =  new FastaReader(new File("E:/Archive/PhosNetwork/SC.fas")).readRecords();
		for (Iterator iter = records.iterator(); iter.hasNext(); )
		{
			FastaRecord record = (FastaRecord)iter.next();
		    System.out.print(record.getName().replaceAll("ZZZ_", "") + ";");
		}
		System.out.println("");
	}
}
