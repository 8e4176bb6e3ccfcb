/*
 * Loads AmazonConfig into a Spring context with the aws.region system property set, then checks
 * the AmazonS3 bean's region and that it builds path-style URLs. The property is cleared in
 * finally, so tests that run later do not inherit it.
 */
package de.lorsatec.datasafe.rest.impl.config;

import com.amazonaws.services.s3.AmazonS3;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AmazonConfigTest {

    @Test
    void suppliesPathStyleClientForConfiguredRegion() {
        System.setProperty("aws.region", "eu-central-1");
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(AmazonConfig.class)) {
            AmazonS3 s3 = context.getBean(AmazonS3.class);

            assertEquals("eu-central-1", s3.getRegionName());
            // Path-style addressing puts the bucket in the path after the regional host, not in
            // the host name.
            assertEquals("https://s3.eu-central-1.amazonaws.com/bucket/key", s3.getUrl("bucket", "key").toString());
        } finally {
            System.clearProperty("aws.region");
        }
    }
}
