package org.valmenex.cdi.jndi;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * A {@link JndiLookup} based on the JNDI naming context associated with
 * the running application.
 *
 */
class InitialContextJndiLookup implements JndiLookup {

  private Context ctx;
  
  /* (non-Javadoc)
   * @see org.valmenex.cdi.jndi.JndiLookup#lookup(java.lang.String)
   */
  @Override
  public Object lookup(String name) throws NamingException {
    // The context is created on the first lookup and reused afterwards; if creation throws, it
    // stays null and the next call tries again.
    if (ctx == null) {
      ctx = new InitialContext();
    }
    return ctx.lookup(name);
  }

}
