/*
 * Wraps an address string and checks it in validate. The string is tokenized by AddressLexer2,
 * printing each token. The string and the numbers the lexer gathered then go to PssAddressChecker,
 * and its verdict is returned. Any exception is printed and swallowed.
 */
package unnamed;

import java.io.StringBufferInputStream;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class AddressValidator2
{

    private Display display;
    private Shell shell;
    private Text text;
    private String address;
    private boolean valid;

    public AddressValidator2(String address)
    {
      this.address = address;
    }

    public boolean validate()
    {
      try
      {
        System.out.println(
          "<Main.java> : _pssAddress is : " + address);

                // Create input stream
                StringBufferInputStream sbis =
          new StringBufferInputStream(address);

        AddressLexer2 simpleLexer = new AddressLexer2(sbis);

        // Calls nextToken once per character. A failing call is printed and the loop goes on, so
        // later tokens are still read.
        for (int i = 0; i < address.length(); i++)
        {
          try
          {
            System.out.println(
              "<Main.java> : simpleLexer.nextToken : " +
              simpleLexer.nextToken().toString());
          } catch (Exception e)
          {
            System.out.println(
              "<Main.java> : Exception caught in validatePSSAddress");
          }
        }

	     for (int i=0; i < simpleLexer.getNumbers().length; i++) { 
                System.out.println("lexer2.getNumbers().length is : " +
                simpleLexer.getNumbers()[i]);         
        }

                PssAddressChecker checker = new PssAddressChecker();
        // getNumbers is read only after the loop, so it holds what the lexer gathered while
        // tokenizing.
        valid = checker.validateAddress(address, simpleLexer.getNumbers());

        System.out.println(
          "Is PSSAddress Number range valid : " + valid);

      } catch (Exception ex)
      {
        System.out.println("Exception caught: " + ex);
      }
      // After a caught exception this returns the earlier value, which is false on a first call.
      return valid;
    }
}
