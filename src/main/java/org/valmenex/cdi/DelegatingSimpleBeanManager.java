/*
 * Wraps a CDI BeanManager so callers get contextual references instead of Bean metadata. Each
 * lookup resolves beans through the delegate, then turns each Bean into an instance through the
 * context of its scope. Single lookups return null when nothing matches and reject ambiguity. An
 * inactive scope surfaces as ReferenceUnavailableException.
 */
package org.valmenex.cdi;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.util.stream.Collectors;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.inject.spi.Bean;
import javax.enterprise.inject.spi.BeanManager;

/**
 * A {@link SimpleBeanManager} that delegates to a given {@link BeanManager}.
 *
 */
public class DelegatingSimpleBeanManager implements SimpleBeanManager {

  private final BeanManager delegate;

  /** @param delegate the bean manager to wrap */
  public DelegatingSimpleBeanManager(BeanManager delegate) {
    this.delegate = delegate;
  }

  @Override
  public BeanManager getDelegate() {
    return delegate;
  }

  @Override
  public <T> T getBean(Class<T> type, Annotation... qualifiers) {
    // The type is checked before the delegate is asked, so a null type fails here with
    // IllegalArgumentException.
    return single(delegate.getBeans(required(type), qualifiers), type);
  }

  @Override
  public <T> T getBean(String name, Class<T> type) {
    return single(delegate.getBeans(name), required(type));
  }

  @Override
  public <T> Set<T> getBeans(Class<T> type, Annotation... qualifiers) {
    // Each matching bean yields one reference, cast to the requested type; being a Set, references
    // that are equal collapse into one.
    return delegate.getBeans(required(type), qualifiers).stream()
        .map(bean -> type.cast(reference(bean))).collect(Collectors.toSet());
  }

  private static <T> Class<T> required(Class<T> type) {
    if (type == null) {
      throw new IllegalArgumentException("type is required");
    }
    return type;
  }

  private <T> T single(Set<Bean<?>> beans, Class<T> type) {
    // Two or more matches are ambiguous; zero yields null and one yields its reference.
    if (beans.size() > 1) {
      throw new IllegalArgumentException("more than one bean found");
    }
    return beans.isEmpty() ? null : type.cast(reference(beans.iterator().next()));
  }

  private <B> B reference(Bean<B> bean) {
    try {
      return delegate.getContext(bean.getScope()).get(bean,
          delegate.createCreationalContext(bean));
    } catch (ContextNotActiveException ex) {
      throw new ReferenceUnavailableException(ex);
    }
  }

}
