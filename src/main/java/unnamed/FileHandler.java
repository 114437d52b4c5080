package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Reads and writes objects of one data type, which getDataClass reports.
 */
public interface FileHandler {

	/**
	 * Read data from file and return it as an object.
	 * 
	 * @param file the file to read data from
	 * @return the data read from the file
	 * @throws FileNotFoundException if the file does not exist or was not readable
	 * @see {@link #writeToFile(Object)}
	 */
    public Object readFromFile(File file) throws FileNotFoundException;

	/**
	 * Saves the data to a file.
	 * 
	 * @param data the data to save to the file
	 * @throws IOException if data could not be written
	 * @see {@link #readFromFile(File)}
	 */
	public void writeToFile(Object data) throws IOException;
	
	/**
	 * Returns the type of the supported files.
	 * 
	 * @return the {@link Class} of the files this FileHandler supports
	 */
	public Class getDataClass();
}
