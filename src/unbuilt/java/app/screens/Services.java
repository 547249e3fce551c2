/*
 * Builds, once at class initialization, the inject list holding a single DefaultServiceProvider
 * used as a CoroutineModule.
 */
package app.screens;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import sequences.ImmutableListFactory;
import sequences.IteratorUtils;

import coroutines.CoroutineModule;

import providers.DefaultServiceProvider;

public abstract class Services {
   public static final List inject;

   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new CoroutineModule[]{new DefaultServiceProvider()}).iterator();
      } catch (Throwable e) {
         // A failure while creating the provider surfaces as ServiceConfigurationError carrying
         // the cause, which fails class initialization.
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
      inject = ImmutableListFactory.toList(IteratorUtils.asSequence(iterator));
   }
}
