/*
 * Builds two fixed PackageConfig values once, in a static initializer that runs when the class is
 * first loaded: one for com.google.android.gms and one for com.android.vending. Each value gets a
 * package name, a minimum version code and primary and secondary certificate lists taken from
 * SignatureSource.
 */
package app.google.config;

import app.service.FeatureStatusMarker;
import annotations.MemberAnnotation;
import com.google.android.gms.internal.common.zzu;

@FeatureStatusMarker
@MemberAnnotation
public class TrustedPackages {

    // Package name, minimum version and accepted signing certificates per trusted package
    public static final PackageConfig gmsConfig;
    public static final PackageConfig vendingConfig;

    static {
        PackageConfigBuilder gmsBuilder = new PackageConfigBuilder();
        gmsBuilder.setPackageName("com.google.android.gms");
        gmsBuilder.setMinVersionCode(204200000L);
        // The vending block below reuses this local and secondaryCertificate, so the gms block
        // must stay first.
        Certificate primaryCertificate = SignatureSource.primaryCertificate;
        // Each gms list gets two certificates through zzu.zzk; each vending list gets one through
        // zzu.zzj.
        gmsBuilder.setPrimaryCertificates(zzu.zzk(primaryCertificate.getBytes(), SignatureSource.primaryGmsCertificate.getBytes()));
        Certificate secondaryCertificate = SignatureSource.secondaryCertificate;
        gmsBuilder.setSecondaryCertificates(zzu.zzk(secondaryCertificate.getBytes(), SignatureSource.secondaryGmsCertificate.getBytes()));
        gmsConfig = gmsBuilder.build();

        PackageConfigBuilder vendingBuilder = new PackageConfigBuilder();
        vendingBuilder.setPackageName("com.android.vending");
        vendingBuilder.setMinVersionCode(82240000L);
        vendingBuilder.setPrimaryCertificates(zzu.zzj(primaryCertificate.getBytes()));
        vendingBuilder.setSecondaryCertificates(zzu.zzj(secondaryCertificate.getBytes()));
        vendingConfig = vendingBuilder.build();
    }

}
