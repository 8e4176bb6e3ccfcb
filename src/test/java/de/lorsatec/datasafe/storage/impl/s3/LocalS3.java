/*
 * A JUnit 5 extension that owns one in-memory S3 setup for a whole test class. beforeAll builds,
 * in this order, the blob store, the proxy (waiting until it has started), a client on the proxy's
 * actual port, the bucket, a thread pool and the storage service. Each call to example() returns a
 * new Example over that one storage, so every Example in a class sees the same bucket contents.
 * afterAll shuts down the pool, the client and the proxy, and the getters generated by @Getter
 * give tests the storage and the other fields.
 */
package de.lorsatec.datasafe.storage.impl.s3;

import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;

import de.lorsatec.datasafe.directory.impl.profile.config.DefaultDFSConfig;
import de.lorsatec.datasafe.example.Example;
import de.lorsatec.datasafe.types.api.context.overrides.DefaultOverridesRegistry;
import de.lorsatec.datasafe.types.api.context.overrides.OverridesRegistry;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lombok.Getter;

import org.gaul.s3proxy.AuthenticationType;
import org.gaul.s3proxy.S3Proxy;
import org.jclouds.ContextBuilder;
import org.jclouds.blobstore.BlobStoreContext;
import org.junit.jupiter.api.extension.AfterAllCallback;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Test helper: S3Proxy over an in-memory blob store, in-process on 127.0.0.1 with a free port, with one bucket,
 * and an {@link S3StorageService} over it that {@link #example()} wires the library on.
 * Register it with {@code @RegisterExtension static LocalS3 s3 = new LocalS3();}.
 */
@Getter
public class LocalS3 implements BeforeAllCallback, AfterAllCallback {

    /**
     * The same key pair is given to the proxy for request authentication and to the client for
     * signing, so the two must match.
     */
    private static final String ACCESS_KEY = "access";
    private static final String SECRET_KEY = "secret";

    private final String bucket = "bucket";
    /**
     * These fields stay null until beforeAll has run.
     */
    private S3Proxy proxy;
    private AmazonS3 client;
    private ExecutorService executor;
    private S3StorageService storage;

    @Override
    public void beforeAll(ExtensionContext context) throws Exception {
        BlobStoreContext blobs = ContextBuilder.newBuilder("transient")
                .credentials(ACCESS_KEY, SECRET_KEY)
                .build(BlobStoreContext.class);
        // AWS_V2_OR_V4 lets the proxy accept requests signed with either signature version; the
        // port it actually binds to is read later through getPort.
        proxy = S3Proxy.builder()
                .blobStore(blobs.getBlobStore())
                .awsAuthentication(AuthenticationType.AWS_V2_OR_V4, ACCESS_KEY, SECRET_KEY)
                .endpoint(URI.create("http://127.0.0.1:0"))
                .build();
        proxy.start();
        // start can return before the proxy is serving, so this polls its state every 10 ms until
        // it reports STARTED. The loop has no time limit and waits as long as the proxy takes.
        while (!"STARTED".equals(proxy.getState())) {
            Thread.sleep(10);
        }
        client = AmazonS3ClientBuilder.standard()
                .withEndpointConfiguration(
                        new EndpointConfiguration("http://127.0.0.1:" + proxy.getPort(), "us-east-1"))
                .withCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials(ACCESS_KEY, SECRET_KEY)))
                .enablePathStyleAccess()
                .build();
        // Created once per class, so objects written by one test stay in place for the tests after
        // it.
        client.createBucket(bucket);
        executor = Executors.newCachedThreadPool();
        // The storage service receives its client, bucket name and executor as lambdas that return
        // the fields set above.
        storage = S3StorageService_Factory.create(() -> client, () -> bucket, () -> executor).get();
    }

    public Example example() {
        return example(new DefaultOverridesRegistry());
    }

    public Example example(OverridesRegistry overrides) {
        return new Example(storage, new DefaultDFSConfig(new Uri("s3://" + bucket + "/")), overrides);
    }

    @Override
    public void afterAll(ExtensionContext context) throws Exception {
        // Teardown runs in roughly the reverse order of setup, with the proxy stopped last after
        // the executor and the client.
        executor.shutdown();
        client.shutdown();
        proxy.stop();
    }
}
