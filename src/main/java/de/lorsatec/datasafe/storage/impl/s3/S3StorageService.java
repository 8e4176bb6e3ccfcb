/*
 * Backs every storage operation with one S3 bucket, and only the location's path forms the key.
 * Listing pages through ListObjectsV2 by key prefix, while read, remove and exists each map to a
 * single request. A write buffers the whole object in memory and uploads it in close.
 */
package de.lorsatec.datasafe.storage.impl.s3;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.ListObjectsV2Request;
import com.amazonaws.services.s3.model.ListObjectsV2Result;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.S3ObjectSummary;

import de.lorsatec.datasafe.storage.api.StorageService;
import de.lorsatec.datasafe.types.api.resource.AbsoluteLocation;
import de.lorsatec.datasafe.types.api.resource.PrivateResource;
import de.lorsatec.datasafe.types.api.resource.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.stream.Stream;

import javax.inject.Inject;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

/**
 * Storage in one S3 bucket: the object key is the location's path without its leading {@code /}.
 */
@RequiredArgsConstructor(onConstructor_ = @Inject)
public class S3StorageService implements StorageService {

    private final AmazonS3 s3;
    private final String bucketName;
    /**
     * Used only to run uploads from close(); the caller still blocks on each upload.
     */
    private final ExecutorService executorService;

    @Override
    public Stream<AbsoluteLocation<PrivateResource>> list(AbsoluteLocation<?> location) {
        List<AbsoluteLocation<PrivateResource>> found = new ArrayList<>();
        // The prefix matches key strings, not path segments, so listing a/b also returns a/bc/x.
        ListObjectsV2Request request = new ListObjectsV2Request()
                .withBucketName(bucketName)
                .withPrefix(key(location));
        ListObjectsV2Result result;
        do {
            result = s3.listObjectsV2(request);
            for (S3ObjectSummary summary : result.getObjectSummaries()) {
                Uri stored = new Uri(location.location().asURI().resolve("/" + summary.getKey()));
                found.add(new AbsoluteLocation<>(new PrivateResource(stored)));
            }
            // The loop ends when S3 reports no more pages, and all results are collected before
            // the stream is returned.
            request.setContinuationToken(result.getNextContinuationToken());
        } while (result.isTruncated());
        return found.stream();
    }

    @Override
    public InputStream read(AbsoluteLocation<?> location) {
        return s3.getObject(bucketName, key(location)).getObjectContent();
    }

    @Override
    public OutputStream write(AbsoluteLocation<?> location) {
        String key = key(location);
        return new ByteArrayOutputStream() {

            @Override
            @SneakyThrows
            public void close() {
                super.close();
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setContentLength(size());
                InputStream content = new ByteArrayInputStream(toByteArray());
                // get() waits for the upload, so close returns only once the object exists, and an
                // upload failure surfaces from close.
                executorService.submit(() -> s3.putObject(bucketName, key, content, metadata)).get();
            }
        };
    }

    @Override
    public void remove(AbsoluteLocation<?> location) {
        s3.deleteObject(bucketName, key(location));
    }

    @Override
    public boolean objectExists(AbsoluteLocation<?> location) {
        return s3.doesObjectExist(bucketName, key(location));
    }

    private static String key(AbsoluteLocation<?> location) {
        // Strips only one leading slash: /a/b becomes a/b, and a/b stays unchanged.
        return location.location().getPath().replaceFirst("^/", "");
    }
}
