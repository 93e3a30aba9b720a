#!/bin/sh
set -e
mvn -B test-compile dependency:copy-dependencies
awk '/final class/{t=$5} / int /{printf "com.ralnerex.science29140:%s/%s = 0x%x\n", t, $4, $6}' src/main/java/com/ralnerex/science29140/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.ap_ target/res.zip
unzip -p target/dependency/monitor-*.aar classes.jar | (cd target/test-classes && jar x)
mvn -B surefire:test
