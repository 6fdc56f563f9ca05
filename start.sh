#!/bin/sh
# Starts the app in Robolectric with the backend replacement; steps come from standard input
# (see README). The backend listens on 18080, the port of the AppConfig.json "local" entry.
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED -Dapp.config.type=2 \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" \
  org.junit.runner.JUnitCore com.melvetix.xingcustomer.Touchscreen
