/*
 * Builds S3StorageService instances for Dagger injection from three providers: an AmazonS3 client,
 * a bucket name and an ExecutorService. get() hands the stored providers to the static
 * provideInstance, which asks each provider for its value once per request. create() wraps
 * providers in a factory, while newS3StorageService builds a service straight from plain values.
 */
package de.lorsatec.datasafe.storage.impl.s3;

import com.amazonaws.services.s3.AmazonS3;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class S3StorageService_Factory implements Factory<S3StorageService> {
  private final Provider<AmazonS3> s3Provider;

  private final Provider<String> bucketNameProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public S3StorageService_Factory(
      Provider<AmazonS3> s3Provider,
      Provider<String> bucketNameProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.s3Provider = s3Provider;
    this.bucketNameProvider = bucketNameProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public S3StorageService get() {
    // Each call builds a new S3StorageService, so any reuse of one instance has to be arranged
    // outside this factory.
    return provideInstance(s3Provider, bucketNameProvider, executorServiceProvider);
  }

  public static S3StorageService provideInstance(
      Provider<AmazonS3> s3Provider,
      Provider<String> bucketNameProvider,
      Provider<ExecutorService> executorServiceProvider) {
    // The providers are resolved in argument order: client, then bucket name, then executor.
    return new S3StorageService(
        s3Provider.get(), bucketNameProvider.get(), executorServiceProvider.get());
  }

  public static S3StorageService_Factory create(
      Provider<AmazonS3> s3Provider,
      Provider<String> bucketNameProvider,
      Provider<ExecutorService> executorServiceProvider) {
    return new S3StorageService_Factory(s3Provider, bucketNameProvider, executorServiceProvider);
  }

  /** Proxies {@link S3StorageService#S3StorageService(AmazonS3, String, ExecutorService)}. */
  public static S3StorageService newS3StorageService(
      AmazonS3 s3, String bucketName, ExecutorService executorService) {
    // Skips the providers, for callers that already hold all three values.
    return new S3StorageService(s3, bucketName, executorService);
  }
}
