/*
 * SWT drag-and-drop transfer type that carries a TreeNode as bytes. javaToNative writes the node's
 * type, then, for types 6, 7 and 17, a length and the node's serialized job, connection or
 * EthIP-connection bytes. nativeToJava reads type and length records back and rebuilds a TreeNode
 * from the last record read. One shared instance comes from getInstance, and the type name and id
 * are fixed.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.dnd.TransferData;

public class JobNameTransfer extends ByteArrayTransfer {

	private static final String TYPE_NAME = "job_name";
	/**
	 * Registered once at class load; every getTypeIds call returns this same id.
	 */
	private static final int TYPE_ID = Transfer.registerType(TYPE_NAME);

	private static JobNameTransfer instance = null;

	/**
	 * Created on the first call and reused afterwards.
	 */
	public static JobNameTransfer getInstance() {
		if (instance == null)
			instance = new JobNameTransfer();
		return instance;
	}

	private JobNameTransfer() {
	}

	/**
	 * Ignored, as is setTypeNames: the id and name are fixed by the constants.
	 */
	public void setTypeIds(int[] typeIds) {

	}

	public int[] getTypeIds() {
		return new int[] { TYPE_ID };
	}

	public void setTypeNames(String[] typeNames) {

	}

	public String[] getTypeNames() {
		return new String[] { TYPE_NAME };
	}

	public void javaToNative(Object object, TransferData tranData) {

		// Anything other than a TreeNode leaves the transfer data unset.
		if (object == null || !(object instanceof TreeNode))
			return;

		if (isSupportedType(tranData)) {
			TreeNode node = (TreeNode) object;
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				DataOutputStream writeOut = new DataOutputStream(out);

				byte[] buffer = null;
				// node type, then a length-prefixed payload for types 6, 7 and 17
				writeOut.writeInt(node.getType());
				// Other node types write only the 4-byte type, which nativeToJava turns into null.
				if (node.getType() == 6) {
					buffer = TreeNode.jobToBytes(node.getJob());
					writeOut.writeInt(buffer.length);
					writeOut.write(buffer);
				} else if (node.getType() == 7) {
					buffer = TreeNode.connectionToBytes(node.getConnection());
					writeOut.writeInt(buffer.length);
					writeOut.write(buffer);
				} else if (node.getType() == 17) {
					buffer = TreeNode.ethIPConnectionToBytes(node.getEthIPConnection());
					writeOut.writeInt(buffer.length);
					writeOut.write(buffer);
				}

				buffer = out.toByteArray();
				writeOut.close();

				// The assembled bytes reach the platform through ByteArrayTransfer's own
				// conversion.
				super.javaToNative(buffer, tranData);

			} catch (IOException e) {

			}

		}
	}

	@Override
	public Object nativeToJava(TransferData transferData) {
		if (isSupportedType(transferData)) {

			byte[] buffer = (byte[]) super.nativeToJava(transferData);
			if (buffer == null)
				return null;

			TreeNode data = null;
			try {
				ByteArrayInputStream in = new ByteArrayInputStream(buffer);
				DataInputStream readIn = new DataInputStream(in);

				// A record is 4 type bytes, 4 length bytes and the payload; the loop needs over 20
				// bytes left, so a lone record decodes only if its payload exceeds 12 bytes.
				while (readIn.available() > 20) {
					int iType = readIn.readInt();

					int len = readIn.readInt();
					// A negative or overlong length marks a malformed buffer and yields null.
					if (len < 0 || len > readIn.available())
						return null;
					buffer = new byte[len];
					readIn.read(buffer);
					data = new TreeNode(buffer, iType);
				}

				readIn.close();
			} catch (IOException e) {
				return null;
			}
			// Null when no record passed the loop test.
			return data;
		}

		return null;
	}

	@Override
	public TransferData[] getSupportedTypes() {

		return super.getSupportedTypes();
	}

	public boolean isSupportedType(TransferData transferData) {

		return super.isSupportedType(transferData);
	}
}
