#!/usr/bin/env bash
# Packages src/main/res into target/app.ap_ at R.java's ids, and puts the classes of
# androidx.test:monitor's AAR beside the tests. $1: the local Maven repository.
set -eu
rm -rf target/res && mkdir -p target/test-classes && cp -r src/main/res target/res
awk 'BEGIN{print "<resources>"} END{print "</resources>"} / class /{t=$(NF-1)}
     /static int/{n=$4; if (t=="style") gsub("_", ".", n); sub(";", "", $6)
                  printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, n, $6}' \
    src/main/java/space/manus/cvnznews/mobile/app/t20260407213641/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.ap_ \
    -I "$1/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar"
cd target && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
cd test-classes && jar xf ../classes.jar
