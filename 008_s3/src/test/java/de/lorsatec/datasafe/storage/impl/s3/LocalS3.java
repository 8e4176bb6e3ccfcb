package de.lorsatec.datasafe.storage.impl.s3;

import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;

import java.net.URI;

import lombok.Getter;

import org.gaul.s3proxy.AuthenticationType;
import org.gaul.s3proxy.S3Proxy;
import org.jclouds.ContextBuilder;
import org.jclouds.blobstore.BlobStoreContext;
import org.junit.jupiter.api.extension.AfterAllCallback;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Test helper: S3Proxy over an in-memory blob store, in-process on 127.0.0.1 with a free port, with one bucket.
 * Register it with {@code @RegisterExtension static LocalS3 s3 = new LocalS3();}.
 */
@Getter
public class LocalS3 implements BeforeAllCallback, AfterAllCallback {

    private static final String ACCESS_KEY = "access";
    private static final String SECRET_KEY = "secret";

    private final String bucket = "bucket";
    private S3Proxy proxy;
    private AmazonS3 client;

    @Override
    public void beforeAll(ExtensionContext context) throws Exception {
        BlobStoreContext blobs = ContextBuilder.newBuilder("transient")
                .credentials(ACCESS_KEY, SECRET_KEY)
                .build(BlobStoreContext.class);
        proxy = S3Proxy.builder()
                .blobStore(blobs.getBlobStore())
                .awsAuthentication(AuthenticationType.AWS_V2_OR_V4, ACCESS_KEY, SECRET_KEY)
                .endpoint(URI.create("http://127.0.0.1:0"))
                .build();
        proxy.start();
        while (!"STARTED".equals(proxy.getState())) {
            Thread.sleep(10);
        }
        client = AmazonS3ClientBuilder.standard()
                .withEndpointConfiguration(
                        new EndpointConfiguration("http://127.0.0.1:" + proxy.getPort(), "us-east-1"))
                .withCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials(ACCESS_KEY, SECRET_KEY)))
                .enablePathStyleAccess()
                .build();
        client.createBucket(bucket);
    }

    @Override
    public void afterAll(ExtensionContext context) throws Exception {
        client.shutdown();
        proxy.stop();
    }
}
